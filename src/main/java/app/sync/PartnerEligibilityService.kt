/*
 * Holds a PartnerEligibilityApi endpoint and declares no methods of its own.
 */
package app.sync

class PartnerEligibilityService(val endpoint: PartnerEligibilityApi) {
}
