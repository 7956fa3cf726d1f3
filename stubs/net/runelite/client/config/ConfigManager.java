// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    // The config panel's part: sets the value of a group's key.
    public void setConfiguration(String group, String key, Object value) {
        this.values.put(group + "." + key, String.valueOf(value));
    }

    // A proxy of the config interface: each item answers the value set for its key, else its default.
    public <T extends Config> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            String value = item == null ? null : this.values.get(group + "." + item.keyName());
            if (value != null) {
                return convert(method, value);
            }
            return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                .unreflectSpecial(method, type).bindTo(self).invokeWithArguments(args);
        });
        return type.cast(proxy);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Method method, String value) {
        Class<?> type = method.getReturnType();
        if (type == int.class) {
            return Integer.parseInt(value);
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, value);
        }
        return value;
    }
}
