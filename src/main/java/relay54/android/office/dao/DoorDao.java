package relay54.android.office.dao;

import i.a.h_2;

import java.util.List;

import relay54.android.office.model.Configuration;
import relay54.android.office.model.Office;

public interface DoorDao {

    /**
     * Insert, delete and read are declared per Office but read back as Configuration lists.
     */
    public i.a.a insertDoor(Office office);

    public i.a.a deleteDoor(Office office);

    public h_2<List<Configuration>> getDoors();
}
