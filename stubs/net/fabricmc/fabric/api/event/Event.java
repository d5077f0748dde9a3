// Stand-in for Fabric API's Event: keeps its listeners; the invoker calls each in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public abstract class Event<T> {
    protected final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }

    public abstract T invoker();
}
