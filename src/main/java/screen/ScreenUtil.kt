package screen

/** The same screen size helper, under the package the older play adapter reads it from. */
typealias ScreenUtil = util.ScreenUtil
