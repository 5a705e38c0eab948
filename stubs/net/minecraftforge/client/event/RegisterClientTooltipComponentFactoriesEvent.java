// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public class RegisterClientTooltipComponentFactoriesEvent {
    private final Map<Class<?>, Function<TooltipComponent, ClientTooltipComponent>> factories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends TooltipComponent> void register(Class<T> type, Function<? super T, ? extends ClientTooltipComponent> factory) {
        factories.put(type, component -> factory.apply((T) component));
    }

    /**
     * Not on Forge's event; exact-class lookup with no missing-factory check.
     */
    public ClientTooltipComponent create(TooltipComponent component) { return factories.get(component.getClass()).apply(component); }
}
