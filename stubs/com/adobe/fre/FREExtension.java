// Stands in for the AIR runtime's Java API, which the runtime brings on the device. Not shipped in the jar.
package com.adobe.fre;

/** What the runtime loads by the initializer's name in extension.xml. */
public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
