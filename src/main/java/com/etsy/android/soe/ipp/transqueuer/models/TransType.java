/*
 * The two payment types, CC and CASH, carried by records and transactions.
 */
package com.etsy.android.soe.ipp.transqueuer.models;

public enum TransType
{
  CC,  CASH;
}
