// Stand-in API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World extends ArrayList<Entity> {

    /** The entities inside the box of these half-sizes around loc. */
    public List<Entity> getNearbyEntities(Location loc, double x, double y, double z) {
        return stream().filter(e -> Math.abs(e.getLocation().x() - loc.x()) <= x
                && Math.abs(e.getLocation().y() - loc.y()) <= y && Math.abs(e.getLocation().z() - loc.z()) <= z).toList();
    }
}
