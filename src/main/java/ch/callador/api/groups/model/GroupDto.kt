package ch.callador.api.groups.model

/**
 * @Body response object containing information about a specific Group
 * @property id of the group
 * @property color of the group
 * @property name of the group
 * @property groups of groups
 */
data class GroupDto(
    val id: Int,
    val color: String,
    val name: String,
    val groups: List<GroupDto>?,
)
