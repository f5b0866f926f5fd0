// Stand-in for Forge's DeferredRegister: fills its registry when the registration event comes.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();
    private Map<String, T> registry;
    private String modid;

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        DeferredRegister<T> register = new DeferredRegister<>();
        register.registry = registry;
        register.modid = modid;
        return register;
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>();
        // Repeated names overwrite silently, unlike Forge, which throws on duplicates.
        entries.add(() -> registry.put(modid + ":" + name, entry.value = factory.get()));
        return entry;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach(Runnable::run); }
}
