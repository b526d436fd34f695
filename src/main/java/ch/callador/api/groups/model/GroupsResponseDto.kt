package ch.callador.api.groups.model

/**
 * @Body response object containing a list of groups
 * @property groups list of groups
 */
data class GroupsResponseDto(
    val groups: List<GroupDto>?,
)
