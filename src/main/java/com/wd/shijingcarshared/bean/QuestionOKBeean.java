package com.wd.shijingcarshared.bean;

import java.util.List;

public class QuestionOKBeean {

    private String phone;
    private String subject;
    private List<ListDTO> answer;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<ListDTO> getAnswer() {
        return answer;
    }

    public void setAnswer(List<ListDTO> answer) {
        this.answer = answer;
    }

    public static class ListDTO {

        private String question_id;
        private String answer;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
