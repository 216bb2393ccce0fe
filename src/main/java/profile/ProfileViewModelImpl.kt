/*
 * A plain mutable holder with one flag, starting false.
 */
package profile

/**
 * The profile screen's state that TmgiFormObserver sets: whether the shown profile is a guardian's.
 */
class ProfileViewModelImpl {
    var isGuardian: Boolean = false
}
