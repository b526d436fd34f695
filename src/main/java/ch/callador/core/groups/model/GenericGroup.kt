/*
 * Plain group node as loaded, with nested child groups.
 */
package ch.callador.core.groups.model

class GenericGroup(val id: Int, val name: String, val color: String?, val children: List<GenericGroup>?)
