/*
 * Holds one purchasable amount entry with its sku, amount text and currency type, plus a checked
 * flag. Every field is public, so callers can read or change it directly or through setChecked.
 */
package com.example.ins.ui.bean;

public class AmountBean {
    public String id;
    public String sku;
    public String amount;
    public String currencyType;
    public boolean checked;

    public String getSku() {
        return sku;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "AmountBean{" +
                "id='" + id + '\'' +
                ", sku='" + sku + '\'' +
                ", amount='" + amount + '\'' +
                ", currencyType='" + currencyType + '\'' +
                ", checked=" + checked +
                '}';
    }
}
