// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    /**
     * Entity boxes are used as they are here. The game first grows each one by the entity's pick
     * radius.
     */
    public static EntityHitResult m_37287_(Entity source, Vec3 from, Vec3 to, AABB searchArea, Predicate<Entity> filter, double maxDistanceSqr) {
        EntityHitResult nearest = null;
        for (Entity entity : source.level.entities) {
            if (entity == source || !entity.m_20191_().intersects(searchArea) || !filter.test(entity)) {
                continue;
            }
            Optional<Vec3> hit = entity.m_20191_().clip(from, to);
            if (hit.isPresent() && hit.get().m_82557_(from) < maxDistanceSqr) {
                maxDistanceSqr = hit.get().m_82557_(from);
                nearest = new EntityHitResult(entity, hit.get());
            }
        }
        return nearest;
    }
}
