/*
 * A Parcelable pairing a transaction's timestamp with its payment type, so it can travel in
 * intents such as the service's "remove" extra. The parcel holds the timestamp as a long followed
 * by the type's enum name.
 */
package com.etsy.android.soe.ipp.transqueuer.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionRecord
  implements Parcelable
{
  public static final Parcelable.Creator<TransactionRecord> CREATOR = new Parcelable.Creator<TransactionRecord>()
  {
    public TransactionRecord createFromParcel(Parcel source)
    {
      return new TransactionRecord(source);
    }
    
    public TransactionRecord[] newArray(int size)
    {
      return new TransactionRecord[size];
    }
  };
  public long timestamp;
  public TransType type;
  
  public TransactionRecord() {}
  
  public TransactionRecord(long timestamp, TransType type)
  {
    this.timestamp = timestamp;
    this.type = type;
  }
  
  public TransactionRecord(Parcel parcel)
  {
    this.timestamp = parcel.readLong();
    // Reads in the same order writeToParcel writes. valueOf throws IllegalArgumentException for a
    // name that is not a TransType constant.
    this.type = TransType.valueOf(parcel.readString());
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public TransType getType()
  {
    return this.type;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public boolean isCash()
  {
    return this.type == TransType.CASH;
  }
  
  public boolean isCredit()
  {
    return this.type == TransType.CC;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeLong(this.timestamp);
    // type must be non-null here, because name() is called on it.
    parcel.writeString(this.type.name());
  }
}
