/*
 * Defines the two transaction status values, PENDING and READY.
 */
package com.etsy.android.soe.ipp.transqueuer;

public enum TransactionStatus
{
  PENDING,  READY;
}
