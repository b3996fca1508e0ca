package com.linkedin.venice.read.protocol.request.router;

import com.linkedin.avroutil1.compatibility.AvroCompatibilityHelper;

import java.nio.ByteBuffer;

import org.apache.avro.specific.SpecificData;

/**
 * This field will store all the related info for one key
 */
@SuppressWarnings("all")
public class MultiGetRouterRequestKeyV1 extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Fixed so Java serialization keeps accepting instances across rebuilds; change it only together
   * with every peer exchanging this type.
   */
  private static final long serialVersionUID = -4292765688184143483L;
  /**
   * Field order is the wire order. Avro binary carries no field names, so keyIndex, keyBytes and
   * partitionId are encoded positionally, and get/put use indices 0 to 2 in this order. Reordering
   * fields breaks both.
   */
  public static final org.apache.avro.Schema SCHEMA$ = AvroCompatibilityHelper.parse(new String[]{"{\"type\":\"record\",\"name\":\"MultiGetRouterRequestKeyV1\",\"namespace\":\"com.linkedin.venice.read.protocol.request.router\",\"doc\":\"This field will store all the related info for one key\",\"fields\":[{\"name\":\"keyIndex\",\"type\":\"int\",\"doc\":\"Unique index for each key inside current multi-get request\"},{\"name\":\"keyBytes\",\"type\":\"bytes\",\"doc\":\"Avro serialized key\"},{\"name\":\"partitionId\",\"type\":\"int\",\"doc\":\"Partition that current key belongs to\"}]}"});
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private static final SpecificData MODEL$ = SpecificData.get();
  /** Unique index for each key inside current multi-get request */
  public int keyIndex;
  /** Avro serialized key */
  public ByteBuffer keyBytes;
  /** Partition that current key belongs to */
  public int partitionId;

  /**
   * Default constructor.
   */
  public MultiGetRouterRequestKeyV1() {}

  /**
   * All-args constructor.
   */
  public MultiGetRouterRequestKeyV1(Integer keyIndex, ByteBuffer keyBytes, Integer partitionId) {
    // Integer arguments are unboxed into int fields, so a null argument throws
    // NullPointerException.
    this.keyIndex = keyIndex;
    this.keyBytes = keyBytes;
    this.partitionId = partitionId;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // Indices follow the schema field order; any index outside 0 to 2 throws.
    switch (field$) {
    case 0: return keyIndex;
    case 1: return keyBytes;
    case 2: return partitionId;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    switch (field$) {
    // A null or non-Integer value fails here on the cast or unboxing.
    case 0: keyIndex = (Integer)value$; break;
    case 1: keyBytes = (ByteBuffer)value$; break;
    case 2: partitionId = (Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'keyIndex' field.
   * Unique index for each key inside current multi-get request   */
  public int getKeyIndex() {
    return keyIndex;
  }

  /**
   * Sets the value of the 'keyIndex' field.
   * Unique index for each key inside current multi-get request   * @param value the value to set.
   */
  public void setKeyIndex(int value) {
    this.keyIndex = value;
  }

  /**
   * Gets the value of the 'keyBytes' field.
   * Avro serialized key   */
  public ByteBuffer getKeyBytes() {
    // Returns the stored buffer itself, so reading from it moves the position seen by later
    // callers.
    return keyBytes;
  }

  /**
   * Sets the value of the 'keyBytes' field.
   * Avro serialized key   * @param value the value to set.
   */
  public void setKeyBytes(ByteBuffer value) {
    this.keyBytes = value;
  }

  /**
   * Gets the value of the 'partitionId' field.
   * Partition that current key belongs to   */
  public int getPartitionId() {
    return partitionId;
  }

  /**
   * Sets the value of the 'partitionId' field.
   * Partition that current key belongs to   * @param value the value to set.
   */
  public void setPartitionId(int value) {
    this.partitionId = value;
  }

  private static final org.apache.avro.io.DatumWriter<MultiGetRouterRequestKeyV1> WRITER$ = AvroCompatibilityHelper.newSpecificDatumWriter(SCHEMA$, MODEL$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Example: keyIndex 5, three key bytes and partitionId 2 encode as 0x0A, then length 0x06 and
    // the three bytes, then 0x04. That is six bytes in all.
    WRITER$.write(this, AvroCompatibilityHelper.newBinaryEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<MultiGetRouterRequestKeyV1> READER$ = AvroCompatibilityHelper.newSpecificDatumReader(SCHEMA$, SCHEMA$, MODEL$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Reader and writer schemas are both SCHEMA$, so no schema resolution takes place. Input must
    // have been written with exactly this field layout.
    READER$.read(this, AvroCompatibilityHelper.newBinaryDecoder(in));
  }

}
