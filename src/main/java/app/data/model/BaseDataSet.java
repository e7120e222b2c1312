/*
 * Abstract base for item sets: subclasses supply the items as DataMap entries, and a raw data
 * string is stored and read through getData.
 */
package app.data.model;

import java.util.ArrayList;

public abstract class BaseDataSet {

    public BaseDataSet() {
        new ArrayList<>();
        data = null;
    }

    public abstract ArrayList<DataMap> getItems();

    public String getData() {
        if (null == data || data.isEmpty()) {
            throw new NullPointerException("DATA IS NULL!");
        }
        return data;
    }

    public String data;

    public void setData(String data) {
        this.data = data;
    }
}
