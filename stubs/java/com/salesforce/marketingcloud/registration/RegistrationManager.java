// Stand-in for the Salesforce Marketing Cloud SDK's RegistrationManager (marketingcloudsdk): the contact
// registration of this device, kept in memory; an edit takes effect on commit.
package com.salesforce.marketingcloud.registration;

public class RegistrationManager {

    private volatile String contactKey;

    public String getContactKey() {
        return contactKey;
    }

    public Editor edit() {
        return new Editor();
    }

    /** Changes to the registration, applied together by commit(). */
    public class Editor {
        private String pendingContactKey;

        public Editor setContactKey(String contactKey) {
            this.pendingContactKey = contactKey;
            return this;
        }

        public boolean commit() {
            contactKey = pendingContactKey;
            return true;
        }
    }
}
