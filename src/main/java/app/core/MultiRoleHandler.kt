package app.core

/**
 * A repository that Hilt hands to view models, told apart by kind (SessionViewModel gets kind 11).
 * SessionViewModel only keeps it; the members that other view models call join with them.
 */
class MultiRoleHandler(val kind: Int)
