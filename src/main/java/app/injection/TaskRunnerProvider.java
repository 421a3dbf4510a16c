/*
 * Provider whose get() creates a new TaskRunner inner object on the held AppComponent on every
 * call.
 */
package app.injection;

import javax.inject.Provider;

public class TaskRunnerProvider implements Provider {
    public final AppComponent component;

    public TaskRunnerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new TaskRunner(null);
    }
}
