/*
 * Stand-in for the LiquidFun particle extension of libGDX's Box2D, which no registry serves: plain
 * Java, only the members this game calls. Particles fall under gravity; no collisions are solved.
 */
package finnstr.libgdx.liquidfun;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.FloatArray;

public class ParticleSystem {
    private final World world;
    private final float radius, gravityScale;
    private final FloatArray positions = new FloatArray(), velocities = new FloatArray();

    public ParticleSystem(World world, ParticleSystemDef def) {
        this.world = world;
        radius = def.radius;
        gravityScale = def.gravityScale;
        world.getParticleSystems().add(this);
    }

    /** Particles carry no mass here: they only fall. */
    public void setParticleDensity(float density) {
    }

    /** Puts particles on a grid of the particle diameter inside the group's shape at its position. */
    public void createParticleGroup(ParticleGroupDef def) {
        float d = 2 * radius;
        Rectangle bounds = def.shape.bounds();
        for (int i = MathUtils.ceil(bounds.x / d); i * d <= bounds.x + bounds.width; i++) {
            for (int j = MathUtils.ceil(bounds.y / d); j * d <= bounds.y + bounds.height; j++) {
                if (def.shape.contains(i * d, j * d)) {
                    positions.add(def.position.x + i * d, def.position.y + j * d);
                    velocities.add(def.linearVelocity.x, def.linearVelocity.y);
                }
            }
        }
    }

    /** Moves every particle for dt under the world's gravity times the gravity scale. */
    public void move(float dt) {
        for (int i = 0; i < positions.size; i += 2) {
            velocities.items[i] += world.getGravity().x * gravityScale * dt;
            velocities.items[i + 1] += world.getGravity().y * gravityScale * dt;
            positions.items[i] += velocities.items[i] * dt;
            positions.items[i + 1] += velocities.items[i + 1] * dt;
        }
    }

    public int getParticleCount() {
        return positions.size / 2;
    }

    public float getParticleRadius() {
        return radius;
    }

    /** Two floats, x and y, per particle. */
    public float[] getParticlePositionBufferArray(boolean update) {
        return positions.toArray();
    }

    /** Sub-steps in which a particle falling for timeStep moves at most its radius each, at least 1. */
    public int calculateReasonableParticleIterations(float timeStep) {
        float fall = world.getGravity().len() * gravityScale * timeStep * timeStep;
        return Math.max(1, MathUtils.ceil(fall / radius));
    }

    public void destroyParticle(int index) {
        positions.removeRange(2 * index, 2 * index + 1);
        velocities.removeRange(2 * index, 2 * index + 1);
    }

    public String getVersionString() {
        return "stand-in";
    }

    public void destroyParticleSystem() {
        world.getParticleSystems().removeValue(this, true);
    }
}
