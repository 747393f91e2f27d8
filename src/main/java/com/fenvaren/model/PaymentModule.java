/*
 * Plain holder pairing a flag that marks a payment method as the default with that method's id. It
 * carries no Gson annotations, so it is built through its constructors or setters.
 */
package com.fenvaren.model;

public class PaymentModule {
    boolean defaultPaymentMethode;
    String defaultMethodeId;


    /**
     * Leaves the flag false and the id null until the setters run.
     */
    public PaymentModule() {
    }

    public PaymentModule(boolean defaultPaymentMethode, String defaultMethodeId) {
        this.defaultPaymentMethode = defaultPaymentMethode;
        this.defaultMethodeId = defaultMethodeId;
    }

    public boolean isDefaultPaymentMethode() {
        return defaultPaymentMethode;
    }

    public void setDefaultPaymentMethode(boolean defaultPaymentMethode) {
        this.defaultPaymentMethode = defaultPaymentMethode;
    }

    public String getDefaultMethodeId() {
        return defaultMethodeId;
    }

    public void setDefaultMethodeId(String defaultMethodeId) {
        this.defaultMethodeId = defaultMethodeId;
    }

    @Override
    public String toString() {
        return "PaymentModule{" +
                "defaultPaymentMethode=" + defaultPaymentMethode +
                ", defaultMethodeId='" + defaultMethodeId + '\'' +
                '}';
    }
}
