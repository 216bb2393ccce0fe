/*
 * Sources of a refresh; CacheStoreAction and ShouldRefreshPredicate both treat User differently.
 */
package refresh;

public enum RefreshTrigger {
    Automatic, User, OnResume;
}
