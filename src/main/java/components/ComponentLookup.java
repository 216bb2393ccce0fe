/*
 * Every lookup is keyed by Class. It returns either a value now or a provider to get it later, for
 * a single component or for a set.
 */
package components;

import java.util.Set;

import inject.InstanceProvider;

/**
 * Looks components up by class, one instance or the set of all registered ones.
 */
public interface ComponentLookup {
    Object getComponent(Class type);

    Set getSetOf(Class type);

    InstanceProvider getProvider(Class type);

    InstanceProvider getSetProvider(Class type);
}
