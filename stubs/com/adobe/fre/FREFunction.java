// Stands in for the AIR runtime's Java API, which the runtime brings on the device. Not shipped in the jar.
package com.adobe.fre;

/** A function that the runtime calls by the name under which a context registers it. */
public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
