/*
 * Holds a buyer id and a convo id as strings; as a plain class it compares by identity.
 */
package app.customorder.listing

class BuyerConvoKey(val buyerId:String, val convoId:String)
