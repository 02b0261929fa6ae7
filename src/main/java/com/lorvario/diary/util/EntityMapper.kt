/*
 * Maps both ways between an entity type E and a domain model M, one item at a time or for whole
 * lists.
 */
package com.lorvario.diary.util

interface EntityMapper <E,M> {
    fun mapFromEntity(entity: E) : M
    fun mapToEntity(domainModel: M) : E
    fun mapFromList(list: List<E>) : List<M>
    fun mapToList(list: List<M>) : List<E>
}
