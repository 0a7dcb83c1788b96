/*
 * Holds task items plus a replaceable adapter and registry; the public constructor supplies
 * defaults for both.
 */
package o;

import java.util.List;

public final class TaskManager {
   final List<TaskItem> items;
   volatile TaskAdapter adapter;
   volatile TaskRegistry registry;
   private final EventSource<TaskEvent> source;

   public TaskManager(EventSource<TaskEvent> source) {
      this(source, new DefaultTaskAdapter(), new DefaultTaskRegistry());
   }

   private TaskManager(EventSource<TaskEvent> source, TaskAdapter adapter, TaskRegistry registry) {
      this.source = source;
      this.adapter = adapter;
      this.items = new java.util.ArrayList<>();
      this.registry = registry;
      // Runs after every field is assigned, so the listener finds items, adapter and registry set.
      source.subscribe(new TaskEventListener(this));
   }
}
