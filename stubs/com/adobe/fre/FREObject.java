// Stands in for the AIR runtime's Java API, which the runtime brings on the device. Not shipped in the jar.
package com.adobe.fre;

/** A value passed between ActionScript and Java. */
public class FREObject {

    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public String getAsString() {
        if (!(value instanceof String)) {
            // Non-strings throw IllegalStateException here; AIR throws FRETypeMismatchException.
            throw new IllegalStateException("not a String: " + value);
        }
        return (String) value;
    }
}
