/*
 * Checks that each of the four protocol records encodes to a fixed Avro byte sequence, decodes
 * back equal, survives Java serialization, and rejects get and put at an index past its last
 * field. Each encoding test builds its record and expected bytes with the bytes helper and passes
 * both to assertBothWays.
 */
package com.linkedin.venice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.linkedin.venice.compute.protocol.request.router.ComputeRouterRequestKeyV1;
import com.linkedin.venice.compute.protocol.response.ComputeResponseRecordV1;
import com.linkedin.venice.read.protocol.request.router.MultiGetRouterRequestKeyV1;
import com.linkedin.venice.read.protocol.response.MultiGetResponseRecordV1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;
import org.apache.avro.specific.SpecificRecordBase;
import org.junit.Test;

public class ProtocolRecordsTest {
  private static ByteBuffer bytes(int... values) {
    // The buffer is sized exactly to the values because assertBothWays compares array(), which
    // returns the whole backing array. The cast keeps the low 8 bits of each value.
    ByteBuffer buffer = ByteBuffer.allocate(values.length);
    for (int value : values) {
      buffer.put((byte) value);
    }
    // flip sets the position to 0 and the limit to the count written, so the buffer can be read as
    // a record field.
    return buffer.flip();
  }

  /**
   * The record written through its class schema gives exactly the expected bytes and reads back
   * equal; sent through Java serialization (writeExternal/readExternal) it comes back equal too.
   */
  private static void assertBothWays(SpecificRecordBase record, ByteBuffer expected) throws Exception {
    ByteArrayOutputStream avro = new ByteArrayOutputStream();
    BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(avro, null);
    new SpecificDatumWriter<SpecificRecordBase>(record.getSchema()).write(record, encoder);
    // The encoder buffers its output, so it must be flushed before toByteArray.
    encoder.flush();
    assertArrayEquals(expected.array(), avro.toByteArray());
    SpecificDatumReader<SpecificRecordBase> reader = new SpecificDatumReader<>(record.getSchema());
    assertEquals(record, reader.read(null, DecoderFactory.get().binaryDecoder(avro.toByteArray(), null)));

    ByteArrayOutputStream serialized = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(serialized)) {
      out.writeObject(record);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(serialized.toByteArray()))) {
      assertEquals(record, in.readObject());
    }
  }

  @Test
  public void multiGetRouterRequestKey() throws Exception {
    // Avro writes ints as zigzag varints, so 5 becomes 0x0A and 2 becomes 0x04. The three-byte key
    // is preceded by its length 3, written as 0x06.
    assertBothWays(new MultiGetRouterRequestKeyV1(5, bytes(7, 8, 9), 2), bytes(0x0A, 0x06, 7, 8, 9, 0x04));
  }

  @Test
  public void multiGetResponseRecord() throws Exception {
    assertBothWays(new MultiGetResponseRecordV1(2, bytes(7, 8, 9), 1), bytes(0x04, 0x06, 7, 8, 9, 0x02));
  }

  @Test
  public void computeRouterRequestKey() throws Exception {
    // The last field, 0, encodes as the single byte 0x00, and the key length 4 is written as 0x08.
    assertBothWays(new ComputeRouterRequestKeyV1(3, bytes(7, 8, 9, 10), 0), bytes(0x06, 0x08, 7, 8, 9, 10, 0x00));
  }

  @Test
  public void computeResponseRecord() throws Exception {
    assertBothWays(new ComputeResponseRecordV1(1, bytes(7, 8)), bytes(0x02, 0x04, 7, 8));
  }

  @Test
  public void getAndPutOutsideTheSchemaThrow() {
    // The no-argument constructors are enough, because only the schema's field count is used.
    SpecificRecordBase[] records = {new MultiGetRouterRequestKeyV1(), new MultiGetResponseRecordV1(),
        new ComputeRouterRequestKeyV1(), new ComputeResponseRecordV1()};
    for (SpecificRecordBase record : records) {
      // Field indexes run from 0 to size minus 1, so size is the first index outside the schema.
      // The encodings above show this is 3 for MultiGetRouterRequestKeyV1 and 2 for
      // ComputeResponseRecordV1.
      int outside = record.getSchema().getFields().size();
      assertThrows(AvroRuntimeException.class, () -> record.get(outside));
      assertThrows(AvroRuntimeException.class, () -> record.put(outside, 0));
    }
  }
}
