package relay54.android.office.dao;

import relay54.android.office.model.Door;

public interface DoorWriter {
    /**
     * Returns a deferred action; nothing is written until it is subscribed.
     */
    i.a.a insert(final Door door);
}
