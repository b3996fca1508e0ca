package com.linkedin.venice.read.protocol.response;

import com.linkedin.avroutil1.compatibility.AvroCompatibilityHelper;

import java.nio.ByteBuffer;

import org.apache.avro.specific.SpecificData;

/**
 * This field will store all the related info for one record
 */
@SuppressWarnings("all")
public class MultiGetResponseRecordV1 extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Fixed so Java serialization keeps accepting instances across rebuilds; change it only together
   * with every peer exchanging this type.
   */
  private static final long serialVersionUID = -1339531883776153861L;
  /**
   * Avro binary is positional: keyIndex, value and schemaId are written in this order and map to
   * indices 0 to 2 in get/put. Reordering fields breaks decoding of existing data. Responses
   * return only keyIndex, not the key bytes, so the caller must keep its own index-to-key mapping.
   */
  public static final org.apache.avro.Schema SCHEMA$ = AvroCompatibilityHelper.parse(new String[]{"{\"type\":\"record\",\"name\":\"MultiGetResponseRecordV1\",\"namespace\":\"com.linkedin.venice.read.protocol.response\",\"doc\":\"This field will store all the related info for one record\",\"fields\":[{\"name\":\"keyIndex\",\"type\":\"int\",\"doc\":\"The corresponding key index for each record. Venice Client/Router is maintaining a mapping between a unique index and the corresponding key, so that Venice backend doesn't need to return the full key bytes to reduce network overhead\"},{\"name\":\"value\",\"type\":\"bytes\",\"doc\":\"Avro serialized value\"},{\"name\":\"schemaId\",\"type\":\"int\",\"doc\":\"Schema id of current store being used when serializing this record\"}]}"});
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private static final SpecificData MODEL$ = SpecificData.get();
  /** The corresponding key index for each record. Venice Client/Router is maintaining a mapping between a unique index and the corresponding key, so that Venice backend doesn't need to return the full key bytes to reduce network overhead */
  public int keyIndex;
  /** Avro serialized value */
  public ByteBuffer value;
  /** Schema id of current store being used when serializing this record */
  public int schemaId;

  /**
   * Default constructor.
   */
  public MultiGetResponseRecordV1() {}

  /**
   * All-args constructor.
   */
  public MultiGetResponseRecordV1(Integer keyIndex, ByteBuffer value, Integer schemaId) {
    // Integer arguments are unboxed into int fields, so a null argument throws
    // NullPointerException.
    this.keyIndex = keyIndex;
    this.value = value;
    this.schemaId = schemaId;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // Indices follow the schema field order; any index outside 0 to 2 throws.
    switch (field$) {
    case 0: return keyIndex;
    case 1: return value;
    case 2: return schemaId;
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
    case 2: schemaId = (Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'keyIndex' field.
   * The corresponding key index for each record. Venice Client/Router is maintaining a mapping between a unique index and the corresponding key, so that Venice backend doesn't need to return the full key bytes to reduce network overhead   */
  public int getKeyIndex() {
    return keyIndex;
  }

  /**
   * Sets the value of the 'keyIndex' field.
   * The corresponding key index for each record. Venice Client/Router is maintaining a mapping between a unique index and the corresponding key, so that Venice backend doesn't need to return the full key bytes to reduce network overhead   * @param value the value to set.
   */
  public void setKeyIndex(int value) {
    this.keyIndex = value;
  }

  /**
   * Gets the value of the 'value' field.
   * Avro serialized value   */
  public ByteBuffer getValue() {
    // Returns the stored buffer itself, so reading from it moves the position seen by later
    // callers.
    return value;
  }

  /**
   * Sets the value of the 'value' field.
   * Avro serialized value   * @param value the value to set.
   */
  public void setValue(ByteBuffer value) {
    this.value = value;
  }

  /**
   * Gets the value of the 'schemaId' field.
   * Schema id of current store being used when serializing this record   */
  public int getSchemaId() {
    // Each record carries its own schema id, so records in one response can need different schemas
    // to decode value.
    return schemaId;
  }

  /**
   * Sets the value of the 'schemaId' field.
   * Schema id of current store being used when serializing this record   * @param value the value to set.
   */
  public void setSchemaId(int value) {
    this.schemaId = value;
  }

  private static final org.apache.avro.io.DatumWriter<MultiGetResponseRecordV1> WRITER$ = AvroCompatibilityHelper.newSpecificDatumWriter(SCHEMA$, MODEL$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Example: keyIndex 2, a three-byte value and schemaId 1 encode as 0x04, then length 0x06 and
    // the three bytes, then 0x02. That is six bytes in all.
    WRITER$.write(this, AvroCompatibilityHelper.newBinaryEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<MultiGetResponseRecordV1> READER$ = AvroCompatibilityHelper.newSpecificDatumReader(SCHEMA$, SCHEMA$, MODEL$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Reader and writer schemas are both SCHEMA$, so no resolution occurs. Input must match this
    // exact field layout.
    READER$.read(this, AvroCompatibilityHelper.newBinaryDecoder(in));
  }

}
