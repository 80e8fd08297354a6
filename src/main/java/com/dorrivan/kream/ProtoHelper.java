/*
 * Hook for adding protobuf extensions to a registry. At present it registers none.
 */
package com.dorrivan.kream;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoHelper {

    public static void configure(ExtensionRegistryLite registry) {
        // No extensions to register.
    }
}
