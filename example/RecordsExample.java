/*
 * Turns each command-line key into the four protocol records and, for each record, prints its Avro
 * binary encoding in hex, the record decoded from those bytes, and the record after a Java
 * serialization round trip. main builds the records and hands each one to show, which uses the
 * record's own schema as both writer and reader schema.
 */
import com.linkedin.venice.compute.protocol.request.router.ComputeRouterRequestKeyV1;
import com.linkedin.venice.compute.protocol.response.ComputeResponseRecordV1;
import com.linkedin.venice.read.protocol.request.router.MultiGetRouterRequestKeyV1;
import com.linkedin.venice.read.protocol.response.MultiGetResponseRecordV1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;
import org.apache.avro.specific.SpecificRecordBase;

/** Makes the four records for each key, then writes and reads each in Avro binary and through Java serialization. */
public class RecordsExample {
  public static void main(String[] args) throws Exception {
    // The number and at least one key are required; with fewer arguments only the usage line is
    // printed.
    if (args.length < 2) {
      System.out.println("usage: RecordsExample <partitionId/schemaId> <key> [<key> ...]");
      return;
    }
    // Throws NumberFormatException if the first argument is not an integer; the value is passed to
    // every constructor that takes a third argument.
    int number = Integer.parseInt(args[0]);
    // i counts keys from 0, so "RecordsExample 2 a b" gives first argument 0 for "a" and 1 for
    // "b".
    for (int i = 0; i < args.length - 1; i++) {
      byte[] key = args[i + 1].getBytes(StandardCharsets.UTF_8);
      show(new MultiGetRouterRequestKeyV1(i, ByteBuffer.wrap(key), number));
      show(new MultiGetResponseRecordV1(i, ByteBuffer.wrap(key), number));
      show(new ComputeRouterRequestKeyV1(i, ByteBuffer.wrap(key), number));
      show(new ComputeResponseRecordV1(i, ByteBuffer.wrap(key)));
    }
  }

  private static void show(SpecificRecordBase record) throws Exception {
    ByteArrayOutputStream avro = new ByteArrayOutputStream();
    BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(avro, null);
    new SpecificDatumWriter<SpecificRecordBase>(record.getSchema()).write(record, encoder);
    // The binary encoder buffers its output, so without this flush the stream could still be short
    // or empty when it is read.
    encoder.flush();
    SpecificDatumReader<SpecificRecordBase> reader = new SpecificDatumReader<>(record.getSchema());
    System.out.println(record.getSchema().getName() + " avro: " + HexFormat.of().formatHex(avro.toByteArray()));
    System.out.println("  read back:  " + reader.read(null, DecoderFactory.get().binaryDecoder(avro.toByteArray(), null)));

    ByteArrayOutputStream serialized = new ByteArrayOutputStream();
    // Closing the stream at the end of the try block writes out its buffered data before
    // toByteArray reads it.
    try (ObjectOutputStream out = new ObjectOutputStream(serialized)) {
      out.writeObject(record);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(serialized.toByteArray()))) {
      System.out.println("  serialized: " + in.readObject());
    }
  }
}
