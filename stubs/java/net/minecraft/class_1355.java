// Stand-in for Minecraft's class_1355 (GoalSelector): goals by priority; each tick stops those that cannot continue, starts usable ones (a flag held by a lower priority goal is taken over), ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) {
    }

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new HashSet<>();
    private final Map<class_1352.class_4134, Entry> locks = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(new Entry(priority, goal));
        this.goals.sort(Comparator.comparingInt(Entry::priority));
    }

    private void stop(Entry e) {
        this.running.remove(e);
        this.locks.values().removeIf(holder -> holder == e);
        e.goal.method_6270();
    }

    public void method_6275() {
        for (Entry e : this.goals) {
            if (this.running.contains(e) && !e.goal.method_6266()) {
                this.stop(e);
            }
        }
        for (Entry e : this.goals) {
            // Before taking over a flag, the game also requires the holding goal to be
            // interruptable and skips goals that need a flag the mob has disabled; this stub
            // checks priority alone.
            if (this.running.contains(e) || !e.goal.method_6271().stream().allMatch(f -> !this.locks.containsKey(f) || this.locks.get(f).priority > e.priority) || !e.goal.method_6264()) {
                continue;
            }
            for (class_1352.class_4134 f : e.goal.method_6271()) {
                if (this.locks.containsKey(f)) {
                    this.stop(this.locks.get(f));
                }
                this.locks.put(f, e);
            }
            this.running.add(e);
            e.goal.method_6269();
        }
        for (Entry e : this.goals) {
            if (this.running.contains(e)) {
                e.goal.method_6268();
            }
        }
    }
}
