/*
 * An AppCompatActivity subclass that adds no behavior of its own.
 */
package compat

import androidx.appcompat.app.AppCompatActivity

open class CompatActivity : AppCompatActivity()
