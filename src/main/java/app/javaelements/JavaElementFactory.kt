/*
 * Wraps Java elements for the ElementFactory interface. wrap narrows each JavaElement to a
 * JavaSourceElement and stores it in a JavaElementWrapper, whose getSource hands back that same
 * element.
 */
package app.javaelements

import runtime.JavaSourceElement
import sources.ElementFactory
import sources.ElementWrapper
import structure.JavaElement

object JavaElementFactory : ElementFactory {
    override fun wrap(javaElement: JavaElement): JavaElementWrapper {
        // The cast throws ClassCastException for any JavaElement that is not a JavaSourceElement.
        return JavaElementWrapper(javaElement as JavaSourceElement)
    }

    class JavaElementWrapper(val javaElement: JavaSourceElement) : ElementWrapper {
        override fun getSource(): JavaSourceElement {
            return this.javaElement
        }

        override fun toString(): String {
            return JavaElementWrapper::class.java.name + ": " + this.javaElement
        }
    }
}
