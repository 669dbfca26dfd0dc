package cybetro.lib.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

/**
 * Boss with a synced phase (starting at 1) and a spawn intro that runs before phases update.
 */
public abstract class BossEntity extends AbstractAttackEntity {

    /**
     * Both values are tracked data, so the client sees the phase and the spawn state.
     */
    public static final class_2940<Integer> PHASE = class_2945.method_12791(BossEntity.class, class_2943.field_13327);
    public static final class_2940<Boolean> SPAWNED = class_2945.method_12791(BossEntity.class, class_2943.field_13323);
    // True while a phase change sequence runs
    protected boolean updatePhase;
    protected int phaseTick;
    protected int spawnTick;

    protected BossEntity(class_1299<? extends class_1588> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // New bosses start at phase 1, not yet spawned, so a boss with a spawn process runs its
        // intro.
        this.field_6011.method_12784(PHASE, 1);
        this.field_6011.method_12784(SPAWNED, false);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Saving Spawned stops a reloaded boss from playing its intro again.
        tag.method_10569("Phase", this.getPhase());
        tag.method_10556("Spawned", this.isSpawned());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // A missing key keeps the default: phase 1, not spawned.
        if (tag.method_10545("Phase")) {
            this.setPhase(tag.method_10550("Phase"));
        }
        if (tag.method_10545("Spawned")) {
            this.setSpawned(tag.method_10577("Spawned"));
        }
    }

    public int getPhase() {
        return this.field_6011.method_12789(PHASE);
    }

    public void setPhase(int phase) {
        this.field_6011.method_12778(PHASE, phase);
    }

    public boolean isSpawned() {
        return this.field_6011.method_12789(SPAWNED);
    }

    public void setSpawned(boolean spawned) {
        this.field_6011.method_12778(SPAWNED, spawned);
    }

    /**
     * Called each server tick until the boss is spawned; must call setSpawned(true) when done.
     */
    public abstract void spawn();

    public abstract void updatePhase();

    /**
     * When this is false, updatePhase runs from the first tick and the intro never holds the boss.
     */
    public abstract boolean hasSpawnProcess();

    /**
     * Held still, with no AI step or movement input, while the spawn intro or a phase change runs.
     */
    @Override
    protected boolean method_6062() {
        return super.method_6062() || (this.hasSpawnProcess() && !this.isSpawned()) || this.updatePhase;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Server side only. The client sees the outcome through the tracked values.
        if (!this.method_37908().field_9236) {
            // Phases only update once the spawn intro, if any, has finished.
            if (this.hasSpawnProcess() && !this.isSpawned()) {
                this.spawn();
            } else {
                this.updatePhase();
            }
        }
    }

}
