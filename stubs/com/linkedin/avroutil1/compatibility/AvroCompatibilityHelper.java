/*
 * Stand-in for AvroCompatibilityHelper, which belongs to an outside library that this project may
 * not use. It holds only the five members that the records call, each handing on to Apache Avro.
 */
package com.linkedin.avroutil1.compatibility;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.apache.avro.Schema;
import org.apache.avro.io.BinaryDecoder;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;

public class AvroCompatibilityHelper {
  /** Joins the parts of one schema's JSON and parses them. */
  public static Schema parse(String[] parts) {
    return new Schema.Parser().parse(String.join("", parts));
  }

  public static <T> DatumWriter<T> newSpecificDatumWriter(Schema schema, SpecificData model) {
    return new SpecificDatumWriter<>(schema, model);
  }

  public static <T> DatumReader<T> newSpecificDatumReader(Schema writer, Schema reader, SpecificData model) {
    return new SpecificDatumReader<>(writer, reader, model);
  }

  /** Writes straight through to out: writeExternal never flushes, so nothing may be buffered. */
  public static BinaryEncoder newBinaryEncoder(ObjectOutput out) {
    return SpecificData.getEncoder(out);
  }

  public static BinaryDecoder newBinaryDecoder(ObjectInput in) {
    return SpecificData.getDecoder(in);
  }
}
