/*
 * A Serializable base for sale transactions: timestamp, shop and user ids, a type, and a string
 * parameter map. createTransaction builds the matching subclass from a TransactionRecord and
 * copies its timestamp, and each subclass constructor sets mType. Jackson's @JsonFormat writes
 * mType as a string. Only the three-argument constructor creates mParams. With the no-argument
 * constructor the map stays null until it is filled by other means, so addParam and getParam would
 * throw.
 */
package com.etsy.android.soe.ipp.transqueuer.models.transactions;

import com.etsy.android.soe.ipp.transqueuer.models.TransType;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class Transaction
  implements Serializable
{
  private static final long serialVersionUID = 4988737541290327695L;
  @JsonFormat(shape=JsonFormat.Shape.STRING)
  TransType mType;
  private HashMap<String, String> mParams;
  private String mShopId;
  private long mTimestamp;
  private String mUserId;
  
  public Transaction() {}
  
  public Transaction(long timestamp, String shopId, String userId)
  {
    this.mParams = new HashMap();
    this.mTimestamp = timestamp;
    this.mShopId = shopId;
    this.mUserId = userId;
  }
  
  public static Transaction createTransaction(TransactionRecord record, String shopId, String userId, String receiptId)
  {
    Transaction transaction;
    // A record with a null type makes this switch throw NullPointerException.
    switch (record.type)
    {
    case CC:
      CreditCardTransaction creditCardTransaction = new CreditCardTransaction(record.timestamp, shopId, userId);
      // The receipt id is used only for CC records and is ignored for CASH.
      creditCardTransaction.setReceiptId(receiptId);
      transaction = creditCardTransaction;
      break;
    case CASH:
      transaction = new CashTransaction(record.timestamp, shopId, userId);
      break;
    default: 
      transaction = null;
      break;
    }
    return transaction;
  }
  
  public void addParam(String key, String value)
  {
    this.mParams.put(key, value);
  }
  
  public String getParam(String key, String defaultValue)
  {
    // containsKey is checked instead of the value, so a key stored with a null value returns null,
    // not defaultValue. For example, after addParam("k", null), getParam("k", "x") gives null.
    return this.mParams.containsKey(key) ? (String)this.mParams.get(key) : defaultValue;
  }
  
  public Map<String, String> getParams()
  {
    // Returns the live map, so any changes made through it change this transaction.
    return this.mParams;
  }
  
  public String getShopId()
  {
    return this.mShopId;
  }
  
  public long getTimestamp()
  {
    return this.mTimestamp;
  }
  
  public TransType getType()
  {
    return this.mType;
  }
  
  public String getUserId()
  {
    return this.mUserId;
  }
}
