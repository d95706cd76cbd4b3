/*
 * Lazily yields a chain of values: getInitialValue supplies the first, getNextValue derives each
 * later one from the one before, and the first null ends the chain; every iterator() call starts
 * it afresh.
 */
package app.sequence

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null
        // -2 means not started, -1 means next not yet computed, 0 means finished, 1 means nextItem
        // is ready.
        private var nextState: Int = -2

        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T

            nextState = -1 // no precomputed next item
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
