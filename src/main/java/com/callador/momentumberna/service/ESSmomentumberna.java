/*
 * Subclasses EmergencySearchService without adding members, so all behaviour is inherited
 * unchanged.
 */
package com.callador.momentumberna.service;

import com.callador.momentum.service.EmergencySearchService;

public class ESSmomentumberna extends EmergencySearchService {

}
