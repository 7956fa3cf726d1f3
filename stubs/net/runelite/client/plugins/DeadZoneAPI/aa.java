// Replacement for the DeadZoneAPI plug-in (its maker's, not to be had here), written from its callers:
// the bootstrap that links DZCookingPlugin's call site to the licence check on DeadZoneAPI.
package net.runelite.client.plugins.DeadZoneAPI;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class aa {
    public static CallSite a(MethodHandles.Lookup lookup, String name, MethodType type) throws ReflectiveOperationException {
        return new ConstantCallSite(lookup.findVirtual(DeadZoneAPI.class, "a", MethodType.methodType(boolean.class, long.class)).asType(type));
    }
}
