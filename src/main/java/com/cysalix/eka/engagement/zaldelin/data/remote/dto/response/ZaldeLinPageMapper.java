/*
 * Turns a page response into a ZaldeLinDomain. A failed response gives a domain with success
 * false, the error event and message, and the page type when data exists; every other field is
 * null or false. A successful response copies the page fields across and reduces the calendar
 * details to their weekday list.
 */
package com.cysalix.eka.engagement.zaldelin.data.remote.dto.response;

import zaldelin.domain.ZaldeLinDomain;

import java.util.List;

public abstract class ZaldeLinPageMapper {
    public static final ZaldeLinDomain map(ZaldeLinPageDto zaldeLinPageDto) {
        // Runs even when the call failed; on failure getData() may be null, so pageType is then
        // read only when it is present.
        if (!zaldeLinPageDto.getSuccess()) {
            return new ZaldeLinDomain(false, zaldeLinPageDto.getErrorEvent(), zaldeLinPageDto.getMessage(), zaldeLinPageDto.getData() != null ? zaldeLinPageDto.getData().getPageType() : null, null, null, null, false, false, null, null);
        }
        String errorEvent = zaldeLinPageDto.getErrorEvent();
        String message = zaldeLinPageDto.getMessage();
        // On the success path getData() is read with no null check, so a successful response is
        // expected to carry data.
        String pageType = zaldeLinPageDto.getData().getPageType();
        PageDetails pageDetails = zaldeLinPageDto.getData().getPageDetails();
        Data.Track track = zaldeLinPageDto.getData().getTrack();
        TabDetails tabDetails = zaldeLinPageDto.getData().getTabDetails();
        CalendarDetails calendarDetails = zaldeLinPageDto.getData().getCalendarDetails();
        CalendarDetail details = calendarDetails != null ? calendarDetails.getDetails() : null;
        // The weekday list stays null when either the calendar details or their inner details are
        // missing.
        List<Weekday> weekdays = details != null ? details.getWeekdays() : null;
        return new ZaldeLinDomain(true, errorEvent, message, pageType, pageDetails, track, zaldeLinPageDto.getData().getComponents(), zaldeLinPageDto.getData().getGeneratePdf(), zaldeLinPageDto.getData().getShowAds(), tabDetails, weekdays);
    }
}
