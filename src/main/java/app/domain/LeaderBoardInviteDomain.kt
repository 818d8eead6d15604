/*
 * Holds a nullable LeaderBoardInviteDto in a data class with value equality.
 */
package app.domain

import app.sync2.LeaderBoardInviteDto

data class LeaderBoardInviteDomain(val leaderBoardInvite: LeaderBoardInviteDto?)
