/*
 * Declares ResponseHelper in the network util package; the class has no members.
 */
package app.network.util

class ResponseHelper {
}
