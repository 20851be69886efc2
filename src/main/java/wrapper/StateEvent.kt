package wrapper

/** The base view model's one-shot event, under the older play screen's name. */
typealias StateEvent<T> = com.lanneto.venus.base.ViewEvent<T>
