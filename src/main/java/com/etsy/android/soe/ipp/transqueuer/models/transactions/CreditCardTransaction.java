/*
 * The Transaction subtype tagged CC that also holds a receipt id. createTransaction sets the id,
 * and it stays null until set.
 */
package com.etsy.android.soe.ipp.transqueuer.models.transactions;

import com.etsy.android.soe.ipp.transqueuer.models.TransType;

public class CreditCardTransaction
  extends Transaction
{
  private static final long serialVersionUID = 4093167492414726894L;
  private String mReceiptId;
  
  public CreditCardTransaction() {}
  
  public CreditCardTransaction(long timestamp, String shopId, String userId)
  {
    super(timestamp, shopId, userId);
    this.mType = TransType.CC;
  }
  
  public String getReceiptId()
  {
    return this.mReceiptId;
  }
  
  public void setReceiptId(String receiptId)
  {
    this.mReceiptId = receiptId;
  }
}
