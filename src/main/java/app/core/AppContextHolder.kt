package app.core

/** A repository handed to view models with its data source, told apart by kind (HomeViewModel gets kind 10). */
class AppContextHolder(val dataSource: Any?, val kind: Int)
