package util.sequences

// Generate Sequence From Function
fun <T : Any> a(nextFunction: () -> T?): Sequence<T> =
    generateSequence(nextFunction)

// Join Sequence to String
fun <T> b(sequence: Sequence<T>, separator: String): String =
    sequence.joinToString(separator = separator)

// Append List to Sequence
fun <T> c(sequence: Sequence<T>, list: List<T>): Sequence<T> =
    sequence + list

// Take First 3 Elements
fun <T> d(sequence: Sequence<T>): Sequence<T> =
    sequence.take(3)
