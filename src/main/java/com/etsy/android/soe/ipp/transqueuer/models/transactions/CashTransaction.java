/*
 * The Transaction subtype tagged CASH. Only the three-argument constructor sets the type and
 * creates the params map.
 */
package com.etsy.android.soe.ipp.transqueuer.models.transactions;

import com.etsy.android.soe.ipp.transqueuer.models.TransType;

public class CashTransaction
  extends Transaction
{
  private static final long serialVersionUID = 2449511258159239241L;
  
  public CashTransaction() {}
  
  public CashTransaction(long timestamp, String shopId, String userId)
  {
    super(timestamp, shopId, userId);
    this.mType = TransType.CASH;
  }
}
