package com.linkedin.venice.compute.protocol.response;

import com.linkedin.avroutil1.compatibility.AvroCompatibilityHelper;

import java.nio.ByteBuffer;

import org.apache.avro.specific.SpecificData;

/**
 * This record used to store the response per key
 */
@SuppressWarnings("all")
public class ComputeResponseRecordV1 extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Fixed so Java serialization keeps accepting instances across rebuilds; change it only together
   * with every peer exchanging this type.
   */
  private static final long serialVersionUID = -3637528416416965416L;
  /**
   * Avro binary is positional: keyIndex is written first and value second, matching indices 0 and
   * 1 in get/put. Reordering fields breaks decoding of existing data.
   */
  public static final org.apache.avro.Schema SCHEMA$ = AvroCompatibilityHelper.parse(new String[]{"{\"type\":\"record\",\"name\":\"ComputeResponseRecordV1\",\"namespace\":\"com.linkedin.venice.compute.protocol.response\",\"doc\":\"This record used to store the response per key\",\"fields\":[{\"name\":\"keyIndex\",\"type\":\"int\",\"doc\":\"This index will be used to retrieve the original key from the mapping maintained by Client/Router\"},{\"name\":\"value\",\"type\":\"bytes\",\"doc\":\"The serialized result can be de-serialized by the result schema passed in the compute request\"}]}"});
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private static final SpecificData MODEL$ = SpecificData.get();
  /** This index will be used to retrieve the original key from the mapping maintained by Client/Router */
  public int keyIndex;
  /** The serialized result can be de-serialized by the result schema passed in the compute request */
  public ByteBuffer value;

  /**
   * Default constructor.
   */
  public ComputeResponseRecordV1() {}

  /**
   * All-args constructor.
   */
  public ComputeResponseRecordV1(Integer keyIndex, ByteBuffer value) {
    // A null Integer throws NullPointerException when unboxed into the int field.
    this.keyIndex = keyIndex;
    this.value = value;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    switch (field$) {
    // Indices follow the schema field order; any index other than 0 or 1 throws.
    case 0: return keyIndex;
    case 1: return value;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    switch (field$) {
    // A null or non-Integer value fails here on the cast or unboxing.
    case 0: keyIndex = (Integer)value$; break;
    case 1: value = (ByteBuffer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'keyIndex' field.
   * This index will be used to retrieve the original key from the mapping maintained by Client/Router   */
  public int getKeyIndex() {
    return keyIndex;
  }

  /**
   * Sets the value of the 'keyIndex' field.
   * This index will be used to retrieve the original key from the mapping maintained by Client/Router   * @param value the value to set.
   */
  public void setKeyIndex(int value) {
    this.keyIndex = value;
  }

  /**
   * Gets the value of the 'value' field.
   * The serialized result can be de-serialized by the result schema passed in the compute request   */
  public ByteBuffer getValue() {
    // These bytes are opaque here. Unlike MultiGetResponseRecordV1, this record carries no schema
    // id, so the reader must already hold the result schema.
    return value;
  }

  /**
   * Sets the value of the 'value' field.
   * The serialized result can be de-serialized by the result schema passed in the compute request   * @param value the value to set.
   */
  public void setValue(ByteBuffer value) {
    this.value = value;
  }

  private static final org.apache.avro.io.DatumWriter<ComputeResponseRecordV1> WRITER$ = AvroCompatibilityHelper.newSpecificDatumWriter(SCHEMA$, MODEL$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Example: keyIndex 1 with a two-byte value encodes as 0x02, then length 0x04 and the two
    // bytes. That is four bytes in all.
    WRITER$.write(this, AvroCompatibilityHelper.newBinaryEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<ComputeResponseRecordV1> READER$ = AvroCompatibilityHelper.newSpecificDatumReader(SCHEMA$, SCHEMA$, MODEL$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Both schemas are SCHEMA$, so no resolution occurs and input must match this exact layout.
    READER$.read(this, AvroCompatibilityHelper.newBinaryDecoder(in));
  }

}
