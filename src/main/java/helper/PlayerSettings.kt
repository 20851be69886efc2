package helper

/** The same player settings, under the package the older play adapter reads them from. */
typealias PlayerSettings = manager.PlayerSettings
