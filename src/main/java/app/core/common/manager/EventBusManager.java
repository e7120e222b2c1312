/*
 * Hands out one shared instance whose calls all go to the default EventBus, so screens and
 * activities talk to the same bus.
 */
package app.core.common.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, EventBus.getDefault(). Every activity is handed to it, but the screens
 * with @Subscribe methods register themselves on the bus once their views are bound (a sticky
 * event is delivered at once, and the bus refuses a second registration), so register leaves
 * them to that; unregister drops whatever is still registered.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
    }

    public void unregister(Object subscriber) {
        // The check lets any activity be passed here, whether or not it registered itself.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void post(Object event) {
        // A plain post is not sticky, so subscribers that register afterwards do not receive it.
        EventBus.getDefault().post(event);
    }
}
